/*
 * Receives LoadDataPresenter results: one parsed LoadDataEntity, or the error text.
 */
package com.k.base.network_mvp.loaddata;

import com.k.base.entity.LoadDataEntity;
import com.k.base.network_mvp.BaseView;

public interface LoadDataView extends BaseView {
    void loadDataSuccess(LoadDataEntity data);

    void loadDataFailed(String error);
}
