/*
 * Shows a reservation calendar as a table: a RecyclerView of row labels next to a horizontal
 * scroll view that holds column headers and trip cells. When the state's date list becomes
 * non-empty, setupTable attaches the label adapter and renderTable builds the grid from
 * state.columns() and state.cells(). It then scrolls to the selected date. Horizontal scrolling
 * writes the selected date back into the state and notifies the view model at either end. Events
 * from viewModel.stateHolder lead to navigating up, a snackbar, or messages to the hosting
 * activity.
 */
package cz.telsatia.smilecarweb.features.reservationcalendar.ui.mycars.reservationcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base4.ViewModelIdsFragment
import app.core.BuildInfo
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import calendar2.CalendarState2
import calendar2.CalendarView2
import calendar2.CalendarViewModel
import calendar2.ErrorState
import calendar2.NavigateEvent
import calendar2.ResetAction
import calendar2.ShowDetail
import cz.telsatia.smilecarweb.features.reservationcalendar.R
import app.ui.binding2.TableViewBinding
import reservation.calendar.BindOptions
import reservation.calendar.CalendarCell
import reservation.calendar.CalendarCellType
import reservation.calendar.CalendarListener
import app.ui.binding2.TableViewCellEmptyBinding
import app.ui.binding2.TableViewCellTripActiveBinding
import app.ui.binding2.TableViewCellTripFutureBinding
import app.ui.binding2.TableViewCellTripPastBinding
import app.ui.binding2.TableViewCellTripRequestBinding
import app.ui.binding2.TableViewColumnHeaderBinding
import app.ui.binding2.TableViewRowHeaderBinding
import app.ui.holders.BaseItemHolder
import app.ui.holders.ClickableHolder
import app.ui.holders.EndTimeHolder
import app.ui.holders.ReservationCalendarHolder
import app.ui.holders.ResizableItemHolder
import app.ui.holders.LabelViewHolder
import app.ui.holders.StartTimeHolder
import app.listeners.MessageSink
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

class ReservationCalendarFragment : ViewModelIdsFragment<CalendarViewModel, CalendarState2, TableViewBinding>(), CalendarView2 {
	override val viewModel: CalendarViewModel by viewModel()
	override val bindingLayoutId = R.layout.fragment_reservation_calendar

	/**
	 * Resolves to null when the activity does not implement MessageSink, so the event handlers
	 * below then do nothing.
	 */
	private val hostListener: MessageSink?
		get() = requireActivity() as? MessageSink

	private val presenter: BuildInfo by inject()

	private val adapter = object: RecyclerView.Adapter<LabelViewHolder>() {
		// One extra item is reserved for position 0, which is bound with a null row and lines up
		// with the column header row of the grid.
		override fun getItemCount(): Int = state.rows().size + 1

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
			val binding = TableViewRowHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return LabelViewHolder(binding, viewModel)
		}

		override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
			// Positions are shifted by one, so position 3 binds state.rows()[2].
			val row = if (position == 0) null else state.rows()[position - 1]
			holder.bind(row)
		}
	}

	/**
	 * Only dates are observed here; the table is rebuilt each time a non-empty list arrives.
	 */
	override fun onStateReady(state: CalendarState2) {
		state.dates().observeNonNull(viewLifecycleOwner) {
			onDatesChanged(it)
		}
	}

	override fun onViewReady() {
		super.onViewReady()

		// Each observer reacts to only one event type and ignores the rest, so the four observers
		// split a single stream between them.
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			when (it) {
				is ResetAction -> navigateUp()
			}
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			when (it) {
				is ErrorState -> showFragmentSnackbar(it.message())
			}
		}

		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			when (it) {
				is NavigateEvent -> hostListener?.onInfo(it.message())
			}
		}

		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			when (it) {
				is ShowDetail -> hostListener?.onDebug(it.detail())
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		bindScrollListener()
	}

	private fun onDatesChanged(dates: List<Any>) {
		// An empty list leaves the current table as it is.
		if (dates.isEmpty()) return

		setupTable()
	}

	private fun bindScrollListener() {
		binding.horizontalScrollView.setOnScrollChangeListener { view, scrollX, _, _, _ ->
			updateSelectedDate(scrollX)

			// Reaching either horizontal end of the table notifies the view model
			if (!(state.calendarLoading.value as Boolean)) {
				binding.horizontalScrollView.run {
					val child: View = this.children.first()
					// This is the largest scroll offset. For example, a child 2000 px wide in an
					// 800 px viewport gives 1200, and any scrollX of 1200 or more counts as the
					// right end.
					val childRight = this.getChildAt(0).measuredWidth-this.measuredWidth
					if(childRight <= scrollX) viewModel.onRejectTrip()
					else if(scrollX == 0) viewModel.onApproveTrip()
				}
			}
		}
	}

	private fun setupTable() {
		binding.recyclerView.let {
			it.layoutManager = LinearLayoutManager(requireContext())
			it.adapter = adapter
		}

		renderTable(
				parent = binding.horizontalScrollView,
				columnHeaders = state.columns(),
				rows = state.cells(),
				listener = viewModel
		)
	}

	// The table rows are built off the main thread and attached on the main thread
	private fun renderTable(parent: ViewGroup, columnHeaders: List<BindOptions>, rows: List<List<CalendarCell>>, listener: CalendarListener) {
		// The inflater is created on the main thread before the IO coroutine starts.
		val inflater = AsyncLayoutInflater(parent.context)

		// The coroutine is scoped to the view lifecycle, so the build stops if the view is
		// destroyed first.
		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
			val header = buildColumnHeaders(parent, inflater, columnHeaders)
			val cellRows = rows.map { row ->
				buildCellRow(parent, inflater, row, listener, columnHeaders)
			}

			// Views may only be added to the hierarchy on the main thread.
			withContext(Dispatchers.Main) {
				// Removes any earlier grid, so repeated date updates replace the table instead of
				// stacking copies.
				parent.removeAllViews()
				parent.addView(
						LinearLayout(parent.context).apply {
							orientation = LinearLayout.VERTICAL
							this.addView(header)
							cellRows.forEach { this.addView(it) }
						}
				)
			}

			scrollToSelectedDate()
		}
	}

	private fun buildColumnHeaders(parent: ViewGroup, inflater: AsyncLayoutInflater, list: List<BindOptions>): LinearLayout {
		val columnsLayout = LinearLayout(parent.context)
		columnsLayout.orientation = LinearLayout.HORIZONTAL

		// Each header is added in its inflate callback, so the layout may be returned and attached
		// before its headers appear.
		list.forEach { columnHeader ->
			inflater.inflate(R.layout.table_view_column_header_layout, columnsLayout) { v, _, _ ->
				val binding = TableViewColumnHeaderBinding.bind(v)
				binding.columnHeaderText.text = columnHeader.label()
				columnsLayout.addView(binding.root)
			}
		}

		return columnsLayout
	}

	/**
	 * Like the headers, cells are appended when their inflation finishes, not when this method
	 * returns.
	 */
	private fun buildCellRow(parent: ViewGroup, inflater: AsyncLayoutInflater, cells: List<CalendarCell>, listener: CalendarListener, columnHeaders: List<BindOptions>): LinearLayout {
		val row = LinearLayout(parent.context)
		row.orientation = LinearLayout.HORIZONTAL

		cells.forEachIndexed { idx, cell ->
			inflateCell(
					cell = cell,
					inflater = inflater,
					parent = row,
					listener = listener
			) { holder -> bindCellHolder(cell, columnHeaders, idx, row, holder) }
		}

		return row
	}

	private fun scrollToSelectedDate() {
		val items = state.columns()
		val selectedDate = state.selectedDate()
		// A date that is not found gives -1, which max turns into the first column.
		val indexOfSelected = items.indexOfFirst { it.date() == selectedDate }
		val position = max(indexOfSelected, 0)
		val cellWidth = resources.getDimension(R.dimen.cell_width).toInt()

		// Posting lets the scroll run after the view has laid out the new grid.
		binding.horizontalScrollView.post {
			scrollToPosition(position, cellWidth)
		}
	}

	private fun scrollToPosition(position: Int, cellWidth: Int) {
		// Columns are assumed to share one width. For example, position 3 with a 100 px cell
		// scrolls to x = 300.
		binding.horizontalScrollView.scrollTo(position * cellWidth, 0)
	}

	private fun inflateCell(
			cell: CalendarCell,
			inflater: AsyncLayoutInflater,
			parent: ViewGroup,
			listener: CalendarListener,
			callback: (BaseItemHolder<*>) -> Unit) {

		// The callback builds the holder for this cell's type and hands it to the caller, which
		// binds it and adds it to the row.
		val inflateCallback = AsyncLayoutInflater.OnInflateFinishedListener { v, _, _ ->
			val holder = createCellHolder(cell, listener, v)
			callback(holder)
		}

		// Empty, column header and row header cells all share the empty-cell layout.
		when (cell.cellType()) {
			CalendarCellType.EMPTY, CalendarCellType.COLUMN_HEADER, CalendarCellType.ROW_HEADER -> inflater.inflate(R.layout.table_view_cell_empty, parent, inflateCallback)
			CalendarCellType.PAST_TRIP -> inflater.inflate(R.layout.table_view_cell_trip_past, parent, inflateCallback)
			CalendarCellType.ACTIVE_TRIP -> inflater.inflate(R.layout.table_view_cell_trip_active, parent, inflateCallback)
			CalendarCellType.FUTURE_TRIP -> inflater.inflate(R.layout.table_view_cell_trip_future, parent, inflateCallback)
			CalendarCellType.TRIP_REQUEST -> inflater.inflate(R.layout.table_view_cell_trip_request, parent, inflateCallback)
		}
	}

	private fun updateSelectedDate(scrollX: Int) {
		// Integer division picks the column under the left edge. For example, scrollX 450 with 100
		// px cells gives index 4.
		val index = scrollX / resources.getDimension(R.dimen.cell_width).toInt()
		val column = state.columns()[index] as? BindOptions
		// Falls back to today if the column is not a column header.
		state.setSelectedDate(column?.date() ?: LocalDate.now())
	}

	/**
	 * Each case here must match the layout chosen in inflateCell, because the binding is made from
	 * the inflated view.
	 */
	private fun createCellHolder(cell: CalendarCell, listener: CalendarListener, v: View): BaseItemHolder<*> =
			when (cell.cellType()) {
				CalendarCellType.EMPTY, CalendarCellType.COLUMN_HEADER, CalendarCellType.ROW_HEADER -> ResizableItemHolder(TableViewCellEmptyBinding.bind(v), presenter, listener)
				CalendarCellType.PAST_TRIP -> EndTimeHolder(TableViewCellTripPastBinding.bind(v), presenter, listener)
				CalendarCellType.ACTIVE_TRIP -> ReservationCalendarHolder(TableViewCellTripActiveBinding.bind(v), presenter, listener)
				CalendarCellType.FUTURE_TRIP -> StartTimeHolder(TableViewCellTripFutureBinding.bind(v), presenter, listener)
				CalendarCellType.TRIP_REQUEST -> ClickableHolder(TableViewCellTripRequestBinding.bind(v), presenter, listener)
			}

	/**
	 * The cell's position in its row selects its column header.
	 */
	private fun bindCellHolder(cell: CalendarCell, list: List<BindOptions>, columnIndex: Int, row: LinearLayout, holder: BaseItemHolder<*>) {
		holder.bind(cell, list[columnIndex])
		row.addView(holder.itemView)
	}
}
