/*
 * Shows ListItem entries in a RecyclerView, picking a view holder class by the item's runtime
 * type. getItemViewType maps header, error, footer and result items to integer view types.
 * onCreateViewHolder builds the matching holder for each type, and onBindViewHolder casts the
 * holder back and binds the item. Click and retry events from holders go through one forwarding
 * listener into the public listener property.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui3.LongIdMap
import com.mapbox.search.ui.utils.adapter.BaseRecyclerViewAdapter
import model.ItemStore
import model.ListItem

class SearchResultsAdapter(
  private val itemStore: ItemStore
): BaseRecyclerViewAdapter<ListItem, RecyclerView.ViewHolder>() {

  interface Listener {
    fun onItemClicked(item: ListItem.ResultItem)
    fun onItemLongClicked(item: ListItem.ResultItem)

    fun onRetry(item: ListItem.ErrorItem)
  }

  var listener: Listener? = null

  /**
   * Turns each item's toString text into a Long id, so items with equal string forms get the same
   * key.
   */
  private val idGenerator = LongIdMap()

  // Forwards callbacks to [listener], which can be set after construction
  private val forwardingListener = object : Listener {
    override fun onItemClicked(item: ListItem.ResultItem) {
      listener?.onItemClicked(item)
    }

    override fun onItemLongClicked(item: ListItem.ResultItem) {
      listener?.onItemLongClicked(item)
    }

    override fun onRetry(item: ListItem.ErrorItem) {
      listener?.onRetry(item)
    }
  }

  init {
    // Stable ids have to be enabled before the adapter is attached, and getItemId must then return
    // a consistent id for each item.
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long = run {
    idGenerator.getId(items[position].toString())
  }

  /**
   * Only four item classes have a view type here, so any other ListItem throws
   * IllegalStateException.
   */
  override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
    is ListItem.HeaderItem -> viewTypeHeader
    is ListItem.ErrorItem -> viewTypeError
    is ListItem.FooterItem -> viewTypeFooter
    is ListItem.ResultItem -> viewTypeResult

    else -> error("Unknown view type: $item")
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = items[position]) {
      is ListItem.ErrorItem -> (holder as ErrorViewHolder).bind(item)
      is ListItem.HeaderItem -> (holder as HeaderViewHolder).bind(item)
      is ListItem.FooterItem -> (holder as FooterViewHolder).bind(item)

      is ListItem.ResultItem -> (holder as ResultViewHolder).bind(item)

      else -> error("Unknown item $item")
    }
  }

  /**
   * Eight types can be created but getItemViewType returns only four of them. Unknown values
   * throw, as in the other two when blocks.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
    viewType == viewTypeHeader -> HeaderViewHolder(parent)
    viewType == viewTypeError -> ErrorViewHolder(parent, forwardingListener)
    viewType == viewTypeLoading -> LoadingViewHolder(parent)
    viewType == viewTypeSpacer -> SpacerViewHolder(parent)
    viewType == viewTypeAction -> ActionViewHolder(parent, forwardingListener)
    viewType == viewTypeFooter -> FooterViewHolder(parent)

    viewType == viewTypeResult -> ResultViewHolder(parent, itemStore, forwardingListener)

    viewType == viewTypeSuggestion -> SuggestionViewHolder(parent, forwardingListener)

    else -> error("Unknown view type: $viewType")
  }


  companion object {
    /**
     * The counter starts at 0, so the properties below get 0 to 7 in declaration order: header is
     * 0 and suggestion is 7.
     */
    private var viewTypeCounter = 0
    private val viewTypeHeader = viewTypeCounter++
    private val viewTypeError = viewTypeCounter++
    private val viewTypeLoading = viewTypeCounter++
    private val viewTypeSpacer = viewTypeCounter++
    private val viewTypeAction = viewTypeCounter++
    private val viewTypeFooter = viewTypeCounter++

    private val viewTypeResult = viewTypeCounter++
    private val viewTypeSuggestion = viewTypeCounter++
  }
}
