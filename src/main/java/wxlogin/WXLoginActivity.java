package wxlogin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.norbelia.total.utils.BottomDialogUtils;
import com.norbelia.total.utils.LoginManager;
import com.norbelia.total.viewmodel.AGThirtyViewModel;
import com.norbelia.total.viewmodel.AGUserViewModel;

import kotlin.Unit;
import toast.ToastUtils;

/**
 * WeChat's callback activity (Hilt entry point; subclasses inject in inject()). A login code logs in
 * through the backend: a bound account's user is loaded and handed to LoginManager's callbacks (the
 * login page and the session that opened it), an unbound account is bound to a phone first. Any
 * other answer (a pay result: the VIP page that asked reads the user's state again on resume) closes it.
 */
public abstract class WXLoginActivity extends AppCompatActivity
        implements GeneratedComponentManagerHolder, IWXAPIEventHandler {

    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        ViewModelProvider provider = new ViewModelProvider(this);
        AGUserViewModel users = provider.get(AGUserViewModel.class);
        provider.get(AGThirtyViewModel.class).wechatLogin(((SendAuth.Resp) resp).code, party -> {
            if (party.getToken().isEmpty()) {
                BottomDialogUtils.INSTANCE.showBindDialog(this, party, bound -> {
                    logIn(users);
                    return Unit.INSTANCE;
                });
            } else {
                logIn(users);
            }
            return Unit.INSTANCE;
        }, msg -> {
            ToastUtils.INSTANCE.show(msg);
            finish();
            return Unit.INSTANCE;
        });
    }

    /** With the account's token set: loads its user and hands it to LoginManager's callbacks. */
    private void logIn(AGUserViewModel users) {
        users.getUserLiveData().observe(this, user -> {
            if (user != null) {
                LoginManager.INSTANCE.postSuccess(user);
                finish();
            }
        });
        users.getUserInfo();
    }
}
