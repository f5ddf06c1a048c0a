package unnamed;

public class ProtoSchemaFactory extends BaseFactory {

    public ProtoSchemaFactory() {
    }

    @Override
    public q83<? extends Presenter4> createSchema() {
        return new MultiViewDispatcher();
    }

}
