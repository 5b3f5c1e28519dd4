/*
 * Builds the main screen: a banner fragment, a pay-menu host and a settings list, then fills both
 * menus from one network reply. onCreate lays out the views, shows notice popups from the current
 * update info, may open the PIN setup prompt, and sends the menu request. The reply arrives
 * through notifyResult, which splits it into pay and setting lists. Failures in the notice and
 * request steps are logged or shown as error dialogs, so the screen still opens.
 */
package com.selrora.bizzeropay.kangwon.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

import unnamed.ActionCodes;
import unnamed.DevLogCallback;
import unnamed.ErrorDialogs;
import unnamed.MenuAdapter;
import unnamed.MenuHost;
import unnamed.MenuResponse;
import unnamed.NoticeDialogController;
import unnamed.NoticePopupManager;
import unnamed.PagerUtils;
import unnamed.PinSettingPrompt;
import unnamed.ResponseMessage;
import unnamed.ResultNotifier;
import unnamed.TxNetworkManager;
import unnamed.UpdateManager;

/**
 * 메인 화면 : 배너, 결제 메뉴, 설정 메뉴
 */
public class MainActivity extends BaseActivity implements ResultNotifier {

    private MenuHost payMenu;
    private MenuAdapter settingMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only on a fresh start: after recreation the fragment manager restores the banner
        // fragment itself, so replacing it again would build it twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_banner, new PagerUtils()).commit();
        }

        payMenu = new MenuHost((ViewGroup) findViewById(R.id.ll_pay_menu), new NoticeDialogController(this));
        settingMenu = new MenuAdapter();
        ListView settingList = (ListView) findViewById(R.id.lv_setting_menu);
        settingList.setAdapter(settingMenu);
        // The adapter is both the data source and the click handler, so rows set later in
        // notifyResult are clickable without further wiring.
        settingList.setOnItemClickListener(settingMenu);

        // 공지 팝업 (설정 전문의 공지 목록)
        try {
            // A failure while reading the notice list is only logged, so a notice problem does not
            // stop the main screen from opening.
            new NoticePopupManager(this, UpdateManager.getInstance().getCurrentInfo().getListPayload(), new DevLogCallback(this))
                    .onScreenShown(MainActivity.class);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        // 거래비밀번호 등록 안내를 요청받은 경우
        if (String.valueOf(ActionCodes.PIN_REGISTER).equals(getIntent().getAction())) {
            new PinSettingPrompt(this).show();
        }

        // 메뉴 요청
        try {
            // The activity is both the context and the result receiver, so the menu reply comes
            // back to notifyResult.
            new TxNetworkManager(this, this).sendPlainRequest("", true);
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void notifyResult(Context context, String txCode, Object data) {
        try {
            // txCode is not checked, so any success reply is read as a menu reply; a parse or set
            // failure shows the response-error dialog.
            ResponseMessage menus = new MenuResponse(data).getMenuInfoRecord();
            payMenu.setItems(menus.getPayMenuList());
            settingMenu.setItems(menus.getSettingMenuList());
        } catch (Exception e) {
            ErrorDialogs.showErrorDialogWithTitle(this, e, getString(R.string.err_msg_tran_network_response), null);
        }
    }

    /**
     * Error replies are ignored here, so a failed menu request leaves both menus without items.
     */
    @Override
    public void notifyResultWithDetail(Context context, String txCode, String message, Object data) {
    }
}
