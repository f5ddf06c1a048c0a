/*
 * Each time it is invoked, fetches the photo edit view model through Koin's getViewModel for the
 * given lifecycle owner, optional qualifier and parameters.
 */
package tr.com.sysabex.ui.photoedit

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PhotoEditFragmentViewModelLambda(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> PhotoEditViewModel {
  override fun invoke(): PhotoEditViewModel = owner.getViewModel(PhotoEditViewModel::class,
      qualifier, parameters)
}
