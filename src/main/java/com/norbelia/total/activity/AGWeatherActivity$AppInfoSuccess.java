package com.norbelia.total.activity;

import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.utils.AppInstallUtils;
import download.ApkDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AGWeatherActivity$AppInfoSuccess extends Lambda implements Function1 {
    final AGWeatherActivity activity;
    AGWeatherActivity$AppInfoSuccess(AGWeatherActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void handleAdminParams(AdminParams data) {
        Intrinsics.checkNotNullParameter(data, "data");
        activity.dismissLoading();
        ApkDownloader.INSTANCE.download(activity, data.getDown_app_url(), data.getApk_file_size(), file -> {
            AppInstallUtils.INSTANCE.installApkWithPermission(activity, file);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object object) {
        handleAdminParams((AdminParams) object);
        return Unit.INSTANCE;
    }


}
