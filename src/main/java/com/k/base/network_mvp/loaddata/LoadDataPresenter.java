/*
 * Requests a single LoadDataEntity keyed by five string ids and passes it to a LoadDataView.
 * getLoadData forwards the ids unchanged and in order to NetWorkRequest.getLoadData. On success
 * GsonUtil.GsonToBean turns the result payload into one object for loadDataSuccess, and on failure
 * the error text goes to loadDataFailed.
 */
package com.k.base.network_mvp.loaddata;

import com.k.base.entity.BaseResult;
import com.k.base.entity.LoadDataEntity;
import com.k.base.network.NetWorkCallBack;
import com.k.base.network.NetWorkRequest;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network_mvp.BasePresenter;

public class LoadDataPresenter implements BasePresenter {
    private LoadDataView loadDataView;

    public LoadDataPresenter(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    public void getLoadData(String oneId, String twoId, String threeId, String fourId, String fiveId) {
        NetWorkRequest.getLoadData(oneId, twoId, threeId, fourId, fiveId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult result) {
                LoadDataEntity data = GsonUtil.GsonToBean(result.getResult(), LoadDataEntity.class);
                loadDataView.loadDataSuccess(data);
            }

            @Override
            public void onFail(String error) {
                loadDataView.loadDataFailed(error);
            }
        }));
    }
}
