/*
 * Action carrying the review tab to show. equals and hashCode use only the tab, so two events for
 * the same tab compare equal, and toString prints the tab.
 */
package app.reviews;

import cz.telsatia.smilecarweb.ui.reviews.ReviewTab;

public final class ShowTabEvent extends BaseAction {
    private final ReviewTab tab;

    public final ReviewTab getTab() {
        return tab;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowTabEvent)) {
            return false;
        }
        return tab == ((ShowTabEvent) o).tab;
    }

    @Override
    public int hashCode() {
        return tab.hashCode();
    }

    @Override
    public String toString() {
        return "ShowTabEvent(tab=" + tab + ")";
    }

    public ShowTabEvent(ReviewTab tab) {
        this.tab = tab;
    }
}
