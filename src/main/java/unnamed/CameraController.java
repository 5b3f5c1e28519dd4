/*
 * Opens an android.hardware.Camera for a SurfaceHolder according to a CameraSettings object. It
 * releases any camera it already holds, picks preview and picture sizes that match the surface's
 * aspect ratio and height, chooses a focus mode, sets the rotation from the settings' mode and
 * starts the preview. The opened camera stays in a field so that releaseCamera and
 * isCameraReleased can act on it later. Two static string helpers sit alongside.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.view.SurfaceHolder;

import java.util.List;

public class CameraController {
	/**
	 * Null while no camera is held: openCamera sets it and releaseCamera clears it.
	 */
	private Camera camera = null;
	private Context mContext = null;
	private CameraSettings settings;

    public CameraController(Context mContext, CameraSettings settings) {
    	super();
    	this.mContext = mContext;
    	this.settings = settings;
    }

    public void releaseCamera(){
        if (camera != null){
            camera.release();        // release the camera for other applications
            // Clearing the field makes isCameraReleased return true and turns a second release
            // call into a no-op.
            camera = null;
        }
    }

    /**
     *
     * 카메라 release 처리 여부
     */
    public boolean isCameraReleased() {
		return (camera == null);
	}
    
	/**
	 *
	 * @return CameraSettings
	 */
	public CameraSettings getSettings() {
		return settings;
	}

	/**
	 *
	 * @return Camera
	 */
	public Camera getCamera() {
		return camera;
	}

	public Camera openCamera(SurfaceHolder holder) {
		Camera localCamera = null;
		try {
			// A camera from an earlier call is released first, because a device camera can be open
			// by only one client at a time.
			releaseCamera();
			localCamera = Camera.open(settings.getCameraId());
			Camera.Parameters parameters = localCamera.getParameters();
			List<Size> localSizes = parameters.getSupportedPreviewSizes();
			List<Size> pictureSizes = parameters.getSupportedPictureSizes();
			// The preview size and the picture size are both matched to the surface frame;
			// findBestSize applies the ratio rule.
			Size localSize = findBestSize(localSizes, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
			Size pictureSize = findBestSize(pictureSizes, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
			parameters.setPreviewSize(localSize.width, localSize.height);
			parameters.setPictureSize(pictureSize.width, pictureSize.height);
			List<String> focusModes = parameters.getSupportedFocusModes();
			// Focus modes are tried in a fixed order: the first branch applies only while auto
			// focus is enabled in the settings, then two fallbacks follow, and otherwise the first
			// mode the device lists is used.
			if((settings.isAutoFocusEnabled()) && focusModes.contains(KeyTextDecoder.decodeString(""))) {
				parameters.setFocusMode(ParamTextDecoder.decodeString(""));
			}
			else if(focusModes.contains(KeyTextDecoder.decodeString(""))) {
				parameters.setFocusMode(ParamTextDecoder.decodeString(""));
			}
			else if(focusModes.contains(KeyTextDecoder.decodeString(""))) {
				parameters.setFocusMode(ParamTextDecoder.decodeString(""));
			}
			else {
				parameters.setFocusMode(focusModes.get(0));
			}

			// Mode 0 rotates both the output and the display by 180 degrees; any other mode uses
			// 90.
			if(settings.isModeOff()) {
				parameters.setRotation(180);
				localCamera.setDisplayOrientation(180);
			}
			else {
				parameters.setRotation(90);
				localCamera.setDisplayOrientation(90);
			}
            localCamera.setParameters(parameters);
            localCamera.setPreviewDisplay(holder);
            localCamera.startPreview();
        } catch (Exception e) {
			// A failure is shown as an error dialog and not thrown; the field is then set to
			// whatever was opened, which can be null.
			ErrorDialogs.showErrorDialogForClass(mContext, e, getClass(), null);
        }
		camera = localCamera;
		return localCamera;
    }

    /**
     * Surface 대청 비율에 가장 근접한 Preview 크기 얻어오기
     * 
     */
    private Size findBestSize(List<Size> sizes, int screenW, int screenH) {
    	// The target ratio is the surface width over its height, so 1080x1920 gives 0.5625. The
    	// first pass keeps only sizes within 0.1 of that ratio and picks the one whose height is
    	// nearest screenH: 720x1280 (0.5625) qualifies, while 1920x1080 (1.78) is skipped.
    	double targetRatio = (double)screenW/screenH;
    	if(sizes == null) return null;
    	Size optimalSize = null;
    	double minDiff = Double.MAX_VALUE;
    	double minRatioDiff = Double.MAX_VALUE;
    	for(Size sz : sizes) {
    		double ratio = (double)sz.width/sz.height;
    		if (Math.abs(ratio - targetRatio) > 0.1d) continue;
    		if(Math.abs(sz.height - screenH) < minRatioDiff) {
    			optimalSize = sz;
    			minRatioDiff = Math.abs(sz.height - screenH);
    		}
		}
        // When no size falls within the ratio tolerance, the nearest height wins whatever its
        // ratio; an empty list leaves the result null.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Size sz : sizes) {
                if(Math.abs(sz.height - screenH) < minDiff) {
                    optimalSize = sz;
                    minDiff = Math.abs(sz.height - screenH);
                }
            }
        }
    	return optimalSize;
    }

	/**
	 * Builds the output from the last character backward, XORing characters alternately with 0x23
	 * and 0x60. For length 3, index 2 uses 0x23, index 1 uses 0x60 and index 0 uses 0x23; for
	 * length 2, index 1 uses 0x23 and index 0 uses 0x60. An empty input returns an empty string.
	 */
	public static String decodeString(Object o) {
		char[] arrayOfChar = new char[((String)o).length()];
		int k = ((String)o).length() - 1;
		int n;
		int m;
		while (k >= 0)
		{
			n = ((String)o).charAt(k);
			m = k - 1;
			arrayOfChar[k] = ((char)(n ^ 0x23));
			if (m < 0) {
				break;
			}
			k = m - 1;
			arrayOfChar[m] = ((char)(((String)o).charAt(m) ^ 0x60));
		}
		return new String(arrayOfChar);
	}

	/**
	 * Returns the argument cast to String, unchanged; a non-String argument throws
	 * ClassCastException.
	 */
	public static String decode(Object s) {
		return (String) s;
	}
}
