/*
 * Copies the two connected-account flags and the linked user name from an import status record
 * into a fresh ConnectedAccountsVo. The record is read only.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.ImportStatusEntity;
import tr.com.sysabex.data.ui.ConnectedAccountsVo;

import org.jetbrains.annotations.NotNull;

public final class ImportStatusEntityToConnectedAccountsVoConverter extends SimpleConverter<ImportStatusEntity, ConnectedAccountsVo> {

    public ImportStatusEntityToConnectedAccountsVoConverter() {
        super(ImportStatusEntity.class, ConnectedAccountsVo.class);
    }

    @NotNull
    @Override
    public ConnectedAccountsVo convert(@NotNull ImportStatusEntity value) {

        ConnectedAccountsVo connectedAccountsVo = new ConnectedAccountsVo();

        connectedAccountsVo.setInstagramConnected(value.isInstagramConnected());
        connectedAccountsVo.setFacebookConnected(value.isFacebookConnected());
        // The user name is copied unchanged, so it may be null even when the matching flag is
        // true.
        connectedAccountsVo.setInstagramUserName(value.getInstagramUsername());

        return connectedAccountsVo;
    }
}
