// Stand-in for androidx.recyclerview:recyclerview (AsyncListDiffer): diffs each submitted list
// against the current one and reports the updates; the diff runs at once on the calling thread.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public class AsyncListDiffer<T> {
    private final ListUpdateCallback mUpdateCallback;
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), diffCallback);
    }

    public AsyncListDiffer(ListUpdateCallback listUpdateCallback, DiffUtil.ItemCallback<T> diffCallback) {
        mUpdateCallback = listUpdateCallback;
        mDiffCallback = diffCallback;
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    public void submitList(final List<T> newList, Runnable commitCallback) {
        if (newList == mList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        List<T> previousList = mReadOnlyList;
        if (newList == null) {
            int countRemoved = mList == null ? 0 : mList.size();
            mList = null;
            mReadOnlyList = Collections.emptyList();
            if (countRemoved > 0) {
                mUpdateCallback.onRemoved(0, countRemoved);
            }
        } else if (mList == null) {
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            mUpdateCallback.onInserted(0, newList.size());
        } else {
            final List<T> oldList = mList;
            // No generation count is kept, unlike the library, which drops a background diff once
            // a newer list has been submitted.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    if (oldItem != null && newItem != null) {
                        return mDiffCallback.areItemsTheSame(oldItem, newItem);
                    }
                    return oldItem == null && newItem == null;
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    if (oldItem != null && newItem != null) {
                        return mDiffCallback.areContentsTheSame(oldItem, newItem);
                    }
                    return oldItem == null && newItem == null;
                }

                @Override
                public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldList.get(oldItemPosition);
                    T newItem = newList.get(newItemPosition);
                    // A null on one side gives a null payload here; the library throws an
                    // AssertionError, and also does so in areContentsTheSame, where this stub
                    // returns false.
                    return oldItem != null && newItem != null ? mDiffCallback.getChangePayload(oldItem, newItem) : null;
                }
            });
            mList = newList;
            mReadOnlyList = Collections.unmodifiableList(newList);
            result.dispatchUpdatesTo(mUpdateCallback);
        }
        onCurrentListChanged(previousList, commitCallback);
    }

    private void onCurrentListChanged(List<T> previousList, Runnable commitCallback) {
        for (ListListener<T> listener : mListeners) {
            listener.onCurrentListChanged(previousList, mReadOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    private final java.util.List<ListListener<T>> mListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListListener(ListListener<T> listener) {
        mListeners.add(listener);
    }

    public void removeListListener(ListListener<T> listener) {
        mListeners.remove(listener);
    }

    public interface ListListener<T> {
        void onCurrentListChanged(List<T> previousList, List<T> currentList);
    }
}
