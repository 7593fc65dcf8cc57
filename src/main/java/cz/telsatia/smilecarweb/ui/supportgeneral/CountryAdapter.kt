package cz.telsatia.smilecarweb.ui.supportgeneral

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.databinding.CountryDropdownItemBinding
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI

/**
 * The countries of a drop-down, each with its flag and name (moved out of SupportFragment, which
 * used it as a nested class, so that the forms that pick a country can have it).
 */
class CountryAdapter(
    context: Context,
    private val countries: List<CountryUI>,
) : ArrayAdapter<CountryUI>(
    context,
    R.layout.list_item_country_dropdown,
    countries,
) {
    // Filtering is disabled so the dropdown always lists every country.
    private val filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?) = FilterResults()
        override fun publishResults(
            charSequence: CharSequence?,
            filterresults: FilterResults?,
        ) {
        }
    }

    override fun getFilter(): Filter = filter

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // A recycled row keeps its binding in its tag; a new row is inflated and stores its
        // binding there for later reuse.
        val binding = convertView?.tag as? CountryDropdownItemBinding
            ?: CountryDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
                .apply { root.tag = this }
        binding.setCountry(countries[position])
        return binding.root
    }
}
