// 대역(stand-in): TransKey 보안 키패드 SDK 의 키패드 화면 TransKeyActivity.
// 실제 SDK 는 구할 수 없어, 누른 숫자를 결과 인텐트(EXTRA_INPUT)에 그대로 담아 돌려주는 단순 숫자 키패드 화면으로 대신한다.
// 암호화, 키 배열 섞기는 하지 않는다. TransKeyManager 가 넣는 옵션 키는 숨겨져("") 있어 읽지 않는다.
package com.softsecurity.transkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TransKeyActivity extends Activity implements View.OnClickListener {

    // 결과 인텐트에 입력한 숫자를 담는 키
    public static final String EXTRA_INPUT = "transkey_input";

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "del", "0", "done"};

    private final StringBuilder input = new StringBuilder();
    private TextView inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        inputView = new TextView(this);
        root.addView(inputView);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(this);
                root.addView(row);
            }
            Button key = new Button(this);
            key.setText("del".equals(KEYS[i]) ? "←" : "done".equals(KEYS[i]) ? "OK" : KEYS[i]);
            key.setTag(KEYS[i]);
            key.setOnClickListener(this);
            row.addView(key);
        }
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        String key = (String) v.getTag();
        if ("done".equals(key)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_INPUT, input.toString()));
            finish();
            return;
        }
        if ("del".equals(key)) {
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
        } else {
            input.append(key);
        }
        inputView.setText(new String(new char[input.length()]).replace('\0', '*'));
    }
}
