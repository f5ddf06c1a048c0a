/*
 * A factory whose createSchema returns a new MultiViewDispatcher on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ProtoSchemaFactory extends BaseFactory {

    public ProtoSchemaFactory() {
    }

    @Override
    public MvpBasePresenter<? extends MvpView> createSchema() {
        return new MultiViewDispatcher();
    }

}
