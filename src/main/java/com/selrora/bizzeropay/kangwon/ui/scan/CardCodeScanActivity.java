/*
 * Hosts a card-code scanner whose camera work is delegated to CardCodeCaptureManager, forwarding
 * each lifecycle, save-state and permission callback to it. The scanner is started only once the
 * scan area has a size: a global-layout listener on the area gets the activity, and the static
 * setters and getters expose the width, height and view to it. onResume restarts the scanner only
 * when both sizes are positive, and scannerStarted records whether it has been started since the
 * last pause.
 */
package com.selrora.bizzeropay.kangwon.ui.scan;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.BaseActivity;

import unnamed.CardCodeCaptureManager;
import unnamed.ScanLayoutListener;

/**
 * 카드코드 스캔 화면
 * 스캔한 코드는 CardCodeCaptureManager 가 "EXTRA_WEB_CALLBACK_DATA" 로 돌려준다.
 */
public class CardCodeScanActivity extends BaseActivity {

	private DecoratedBarcodeView scanView;
	CardCodeCaptureManager captureManager;

	// 스캔 영역 크기
	private int scanWidth;
	private int scanHeight;
	private boolean scannerStarted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_code_scan);

		scanView = findViewById(R.id.card_code_scan_view);
		captureManager = new CardCodeCaptureManager(this, this, scanView);
		// The manager reads its scan options from the launching intent and any saved state before
		// decode is called.
		captureManager.initializeFromIntent(getIntent(), savedInstanceState);
		captureManager.decode();

		// 스캔 영역 크기가 정해지면 인식 영역을 맞추고 스캐너를 시작한다.
		RelativeLayout scanArea = findViewById(R.id.rl_scan_area);
		scanArea.getViewTreeObserver().addOnGlobalLayoutListener(new ScanLayoutListener(this, scanArea));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Before layout both sizes are still 0, so a resume at that point does not start the
		// scanner.
		if (scanWidth > 0 && scanHeight > 0) {
			startScanner(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		captureManager.onPause();
		// Cleared so callers can tell, through isScannerStarted, that the scanner must be started
		// again after a pause.
		scannerStarted = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		captureManager.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		captureManager.onSaveInstanceState(outState);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public static int setScanWidth(CardCodeScanActivity activity, int width) {
		// Returns the value just stored, as the assignment expression does.
		return activity.scanWidth = width;
	}

	public static int setScanHeight(CardCodeScanActivity activity, int height) {
		return activity.scanHeight = height;
	}

	public static int getScanWidth(CardCodeScanActivity activity) {
		return activity.scanWidth;
	}

	public static int getScanHeight(CardCodeScanActivity activity) {
		return activity.scanHeight;
	}

	public static DecoratedBarcodeView getScanView(CardCodeScanActivity activity) {
		return activity.scanView;
	}

	public static boolean isScannerStarted(CardCodeScanActivity activity) {
		return activity.scannerStarted;
	}

	public static void startScanner(CardCodeScanActivity activity) {
		activity.captureManager.onResume();
		activity.scannerStarted = true;
	}
}
