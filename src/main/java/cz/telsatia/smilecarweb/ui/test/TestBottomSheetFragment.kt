/*
 * Shows a bottom sheet that lists resolved theme colors. When the view is created, the injected
 * TestController is attached to the RecyclerView. Every ButtonColor and ThemeColor entry is then
 * turned into a name-to-color map, and both maps are handed to the controller in one ColorsMap.
 * When the view is destroyed, the adapter is detached again.
 */
package cz.telsatia.smilecarweb.ui.test

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.TestScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.getThemeColor

class TestBottomSheetFragment : BottomSheetIdsFragment<TestViewModel, TestState, TestScreenBinding>(), TestView {

    override val viewModel by viewModel<TestViewModel>()
    @LayoutRes override val layoutResId = R.layout.fragment_test

    private val className = TestBottomSheetFragment::class.java.name
    override val isExpandOnShow = true
    private val controller: TestController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setController(controller)
        loadColors()
    }

    override fun onDestroyView() {

        // Runs before super.onDestroyView while binding is still in use, so the controller, which
        // the fragment keeps, is not left attached to a destroyed list.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun loadColors() {
        // associate keeps the enum declaration order, which sets the row order within each
        // section.
        val buttons = ButtonColor.values().associate {
            it.name to getThemeColor(requireContext(), it.colorAttrRes)
        }
        val deprecated = ThemeColor.values().associate {
            it.name to getThemeColor(requireContext(), it.colorAttrRes)
        }
        val colorsData = ColorsMap(buttons, deprecated)
        controller.setData(colorsData)
    }




}
