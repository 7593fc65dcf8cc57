/*
 * Shows a bottom sheet with an editable note and hands the entered text to an
 * OnNoteEnteredListener when Save is tapped. newInstance stores the initial note and the listener
 * in private fields, and bindViews reads them when the view is created. Tapping the toolbar closes
 * the sheet without notifying the listener.
 */
package app.notedialog

import app.databinding.EditProfileNoteBinding
import app.util.ContextUtilsKt
import app.util.hideKeyboard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoteDialogFragment : BottomSheetDialogFragment() {

    companion object NoteDialogFactory {

        /**
         * The listener is set before the note; both are plain fields, not fragment arguments.
         */
        fun newInstance(
            note: String?,
            listener: OnNoteEnteredListener,
        ): NoteDialogFragment = NoteDialogFragment()
            .apply { setListener(listener) }
            .apply { setNote(note) }

        private fun NoteDialogFragment.setNote(note: String?) {
            this.note = note
        }

        private fun NoteDialogFragment.setListener(listener: OnNoteEnteredListener) {
            this.listener = listener
        }

        interface OnNoteEnteredListener {
            fun onNoteEntered(note: String)
        }
    }

    private var note: String? = null
    private var listener: OnNoteEnteredListener? = null

    private lateinit var binding: EditProfileNoteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EditProfileNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.also {
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.behavior.skipCollapsed = true
        }
        bindViews()
        // Focus is requested 500 ms after view creation, while hideKeyboard runs immediately.
        binding.noteInput.postDelayed({
            binding.noteInput.requestFocus()
        }, 500L)
        hideKeyboard()
    }

    private fun bindViews() {
        binding.noteInput.setText(note)
        binding.saveButton.setOnClickListener {
            ContextUtilsKt.hideKeyboard(requireContext(), binding.saveButton)
            // A null listener silently drops the text; an empty field is delivered as "".
            listener?.onNoteEntered(binding.noteInput.text.toString())
            dismiss()
        }
        binding.toolbar.setOnClickListener {
            ContextUtilsKt.hideKeyboard(requireContext(), binding.toolbar)
            dismiss()
        }
    }
}
