package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.data.network.CreateOfficeEntity
import tr.com.sysabex.data.network.RequestOfficeFileEntity

/*
* View Model that creates office files.
*
* */
class CreateOfficeViewModel(private val officeModel: OfficeFileRepository,
private val gson : Gson
    ):BaseViewModel() {

    val createResult = MutableLiveData<CreateOfficeEntity>()

    /**
     * Handles the network response from Retrofit.
     * @param response the response that the network service sends.
     * @param value The configured value originally sent from the request.
     * */
    private fun handleCreateResponse(response : Response<ResponseBody>,value:String?){
        if (response.isSuccessful){
            // The body is read as a string here, which consumes it; a null body gives a null
            // entity.
            val createOfficeE=gson.fromJson(response.body()?.string(),CreateOfficeEntity::class.java) ?: return
            createOfficeE.dismissFlag=true
            // The name comes from the request body, not from the name argument.
            createOfficeE.fileName=value
            createResult.value=createOfficeE
        }
    }

    /**
     * Send a create office file request using [body]
     * and configured file name [name]
     * @param body The request body object.
     * @param name The desired file name.
     * */
    fun createOfficeFile(body: RequestOfficeFileEntity,name:String?){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                // Loading is set inside runCatching, so a failure there is reported through
                // onCreateError too.
                setLoading(true)
                officeModel.createOffice(body,name)
            }
            // Loading is cleared for both success and failure before the result is handled.
            setLoading(false)
            result.onFailure { error -> onCreateError(error) }
            result.onSuccess { response -> handleCreateResponse(response,body.fileNameValue) }
            setLoading(false)
        }
    }
}
