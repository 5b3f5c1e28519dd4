/*
 * Constants for push notifications: the activity class to open, the launcher icon resource and the
 * displayed service name.
 */
package unnamed;

import com.selrora.bizzeropay.kangwon.R;
import com.selrora.bizzeropay.kangwon.ui.main.MainActivity;

public class NotificationConfig {
    public static final Class<?> mainActivityClass = MainActivity.class;
    public static final int launcherIconRes = R.mipmap.ic_launcher;
    public static final String pushServiceName = "경남지역상품권 Push 서비스";
    public static final String emptyValue = "";
}
