package app.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cz.telsatia.smilecarweb.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search toolbar's binding is made from its layout, with the filter and sort rows bound as included layouts. */
@RunWith(RobolectricTestRunner::class)
class SearchTagsBindingTest {

    @Test
    fun searchToolbarBindsItsViewsAndIncludedActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<SearchTagsBindingBase>(
            LayoutInflater.from(activity), R.layout.widget_toolbar_search, null, false
        )

        assertTrue(binding is SearchTagsBinding)
        assertNotNull(binding.toolbar)
        assertNotNull(binding.searchButton)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // The included rows get their own bindings, inside the actions row.
        assertTrue(binding.filterAction is FilterBarBinding)
        assertTrue(binding.orderAction is SortBinding)
        assertSame(binding.root, binding.filterAction.root.parent.parent)
        binding.executePendingBindings()
    }
}
