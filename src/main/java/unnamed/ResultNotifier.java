/*
 * Reports a service's outcome, either as an error type with detail or as data.
 */
package unnamed;

import android.content.Context;

public interface ResultNotifier {
    void notifyResultWithDetail(Context context, String serviceId, String errorType, Object errorDetail);

    void notifyResult(Context context, String serviceId, Object data);
}
