/*
 * Asks for several permissions at once. Before any launch, getSynchronousResult checks each name
 * with ContextCompat.checkSelfPermission and answers directly only when all are granted; otherwise
 * it returns null and the request Intent from createIntent is launched. parseResult turns the
 * returned name and grant-code arrays into a name-to-Boolean map. The static companion builds the
 * request Intent and is also used by RequestPermissionContract, so both contracts emit the same
 * action and extra key.
 */
package activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {

    public static final class MultiplePermissionsIntents {
        public MultiplePermissionsIntents(DefaultConstructorMarker marker) {
            this();
        }

        private MultiplePermissionsIntents() {
        }

        /**
         * Stores the permission array under the extra key that parseResult later reads the
         * returned names from.
         */
        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }
    }

    /**
     * Shared intent builder, also called from RequestPermissionContract.
     */
    public static final MultiplePermissionsIntents companion = new MultiplePermissionsIntents(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // Any input other than a String[] fails the cast.
        return buildPermissionIntent(context, (String[]) input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return checkPermissionsSynchronously(context, (String[]) input);
    }

    public Intent buildPermissionIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    public SynchronousResult checkPermissionsSynchronously(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        int length = input.length;
        int index = 0;
        // Only report a synchronous result when every permission is already granted
        while (true) {
            if (index >= length) {
                // The map is sized for the input but never below 16; for 3 permissions the sized
                // value is below 16, so 16 is used.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // LinkedHashMap keeps the input order, and a name given twice becomes one key.
                for (String permission : input) {
                    Pair pair = TuplesKt.to(permission, Boolean.TRUE);
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                return new SynchronousResult(linkedHashMap);
            } else if (ContextCompat.checkSelfPermission(context, input[index]) != PackageManager.PERMISSION_GRANTED) {
                return null;
            } else {
                index++;
            }
        }
    }

    @Override
    public Map parseResult(int resultCode, Intent intent) {
        // A cancelled request, missing data or missing extras all produce an
        // empty map.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        // One Boolean per grant code, in the same order as the returned codes.
        Collection arrayList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // Any value other than PERMISSION_GRANTED counts as denied.
            arrayList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        // Null names are dropped, then zip pairs names with results and stops at the shorter list,
        // so 3 names with 2 results give a 2-entry map; for a repeated name, toMap keeps the later
        // entry.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }
}
