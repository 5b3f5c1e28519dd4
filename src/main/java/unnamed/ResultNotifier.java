package unnamed;

import android.content.Context;

public interface ResultNotifier {
    void notifyResultWithDetail(Context context, String message, String detail, Object data);

    void notifyResult(Context context, String message, Object data);
}
