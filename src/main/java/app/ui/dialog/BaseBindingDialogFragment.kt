/*
 * Base for dialogs whose content is a view binding. onCreateDialog asks the subclass to inflate
 * the binding, stores it and shows its root in a plain AlertDialog. onDestroyView then drops it,
 * so subclasses may use binding only between those two points.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.repository.ApiRepositoryImpl
import app.repository.ApiService

internal abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    @JvmField protected var binding: T? = null
    /**
     * Shared API access for subclasses, taken from the repository singleton.
     */
    protected val repository: ApiService = ApiRepositoryImpl.getInstance()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val binding = inflateBinding(inflater)
        this.binding = binding
        return AlertDialog.Builder(requireActivity())
                .setView(binding.root)
                .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater): T
}
