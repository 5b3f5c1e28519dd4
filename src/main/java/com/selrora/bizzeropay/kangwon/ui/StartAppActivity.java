/*
 * Rewrites the launching intent so the inherited web screen opens the error URL passed by the
 * caller when it is present and non-empty, and otherwise the intro URL held in memory preferences.
 */
package com.selrora.bizzeropay.kangwon.ui;

import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.kangwon.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import unnamed.ErrorDialogs;

public class StartAppActivity extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        try {
            // 웹뷰 URL 추가 (에러 URL이 있으면 우선, 없으면 인트로 URL)
            intent.putExtra(
                    "EXTRA_WEB_VIEW_URL"
                    , intent.getStringExtra("EXTRA_ERROR_LGN_000001") != null && !intent.getStringExtra("EXTRA_ERROR_LGN_000001").isEmpty() ? intent.getStringExtra("EXTRA_ERROR_LGN_000001") : MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_INTRO_URL")
            );

            setIntent(intent);
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        // Runs after setIntent so the parent reads the rewritten URL extra; if the rewrite throws,
        // the exception is only logged and the parent still starts with the unchanged intent.
        super.onCreate(savedInstanceState);
    }

}
