/*
 * A LimitedDispatcher whose parent constructor receives false.
 */
package dispatch;

import internal.LimitedDispatcher;

public final class UnconfinedDispatcher extends LimitedDispatcher {
    public UnconfinedDispatcher() {
        super(false);
    }
}
