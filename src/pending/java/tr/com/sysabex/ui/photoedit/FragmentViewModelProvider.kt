/*
 * Builds a PhotoEditViewModel for a fragment each time it is invoked. It takes the ViewModelStore
 * from ownerProducer and chooses the creation extras. It then hands these to
 * ViewModelResolver.resolve, together with the qualifier, the fragment's scope from
 * FragmentOwnerHelper and the parameter producer.
 */
package tr.com.sysabex.ui.photoedit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.FragmentOwnerHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import unnamed.ViewModelResolver

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<DefinitionParameters>?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is read at each invoke, so the store comes from whatever owner the producer
        // returns at that moment.
        val store = this.ownerProducer.invoke().viewModelStore
        // Extras from the caller win; without an extrasProducer, the fragment's default creation
        // extras are used.
        val defaultExtras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val objectKClass = PhotoEditViewModel::class
        val resolver: ViewModelResolver = ViewModelResolver
        val ownerHelper: FragmentOwnerHelper = FragmentOwnerHelper
        return resolver.resolve(objectKClass, store, null, defaultExtras, this.qualifier, ownerHelper.scopeOf(this.fragment), this.parameters)
    }
}
