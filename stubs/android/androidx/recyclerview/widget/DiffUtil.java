// Stand-in for androidx.recyclerview:recyclerview (DiffUtil): works out the removals, insertions
// and changes that turn an old list into a new one (a longest common subsequence of the items that
// are the same; moves are reported as a removal and an insertion).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    /**
     * The detectMoves flag is ignored; in the library a true flag makes moved items come through
     * onMoved.
     */
    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int oldSize = cb.getOldListSize();
        int newSize = cb.getNewListSize();
        // Common prefix and suffix first, then the LCS table over the middle only.
        int start = 0;
        while (start < oldSize && start < newSize && cb.areItemsTheSame(start, start)) {
            start++;
        }
        int oldEnd = oldSize;
        int newEnd = newSize;
        while (oldEnd > start && newEnd > start && cb.areItemsTheSame(oldEnd - 1, newEnd - 1)) {
            oldEnd--;
            newEnd--;
        }
        int n = oldEnd - start;
        int m = newEnd - start;
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(start + i, start + j)
                        ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        List<int[]> matches = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            matches.add(new int[]{i, i});
        }
        int i = 0;
        int j = 0;
        while (i < n && j < m) {
            if (cb.areItemsTheSame(start + i, start + j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matches.add(new int[]{start + i, start + j});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        for (int k = 0; k < oldSize - oldEnd; k++) {
            matches.add(new int[]{oldEnd + k, newEnd + k});
        }
        return new DiffResult(cb, matches, oldSize, newSize);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        private final Callback mCallback;
        private final List<int[]> mMatches;
        private final int mOldListSize;
        private final int mNewListSize;

        DiffResult(Callback callback, List<int[]> matches, int oldListSize, int newListSize) {
            mCallback = callback;
            mMatches = matches;
            mOldListSize = oldListSize;
            mNewListSize = newListSize;
        }

        /**
         * Here a position with no match, or an out-of-range one, gives NO_POSITION in both
         * converters; the library throws IndexOutOfBoundsException for a position outside the
         * list.
         */
        public int convertOldPositionToNew(int oldListPosition) {
            for (int[] match : mMatches) {
                if (match[0] == oldListPosition) {
                    return match[1];
                }
            }
            return NO_POSITION;
        }

        public int convertNewPositionToOld(int newListPosition) {
            for (int[] match : mMatches) {
                if (match[1] == newListPosition) {
                    return match[0];
                }
            }
            return NO_POSITION;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        /** From the end of the list backwards, so that each position is still the old one when it is reported. */
        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            int prevOld = mOldListSize;
            int prevNew = mNewListSize;
            for (int k = mMatches.size(); k >= 0; k--) {
                int oldPos = k > 0 ? mMatches.get(k - 1)[0] : -1;
                int newPos = k > 0 ? mMatches.get(k - 1)[1] : -1;
                int removed = prevOld - oldPos - 1;
                int inserted = prevNew - newPos - 1;
                if (removed > 0) {
                    updateCallback.onRemoved(oldPos + 1, removed);
                }
                if (inserted > 0) {
                    updateCallback.onInserted(oldPos + 1, inserted);
                }
                if (k > 0 && !mCallback.areContentsTheSame(oldPos, newPos)) {
                    // Each changed item is reported alone with a count of one; the library batches
                    // adjacent updates of one kind into a single call.
                    updateCallback.onChanged(oldPos, 1, mCallback.getChangePayload(oldPos, newPos));
                }
                prevOld = oldPos;
                prevNew = newPos;
            }
        }
    }
}
