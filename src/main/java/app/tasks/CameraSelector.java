/*
 * Picks cameras by running every filter in set order, each filter working on the previous filter's
 * output. filter maps entries to their infos, narrows those infos with applyFilters, and keeps the
 * entries whose info survived, in input order; selectCamera takes the first of these.
 * getLensFacing reports the one facing required by the LensFacingFilter instances in the set.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import camera.CameraEntry;
import camera.LensFacingFilter;

/**
 * 指定摄像头。
 *
 */
@RequiresApi(21)
public final class CameraSelector {

    /** 要求镜头朝向为 0 的选择器。 */
    @NonNull
    public static final CameraSelector backSelector = new CameraSelector(
            new LinkedHashSet<>(Collections.singleton(new LensFacingFilter(0))));

    /** 要求镜头朝向为 1 的选择器。 */
    @NonNull
    public static final CameraSelector frontSelector =
            new CameraSelector(
                    new LinkedHashSet<>(Collections.singleton(new LensFacingFilter(1))));

    /** 摄像头选择器的摄像头过滤器 */
    public final LinkedHashSet<HistoryLoadCoroutine> cameraFilters;

    /** 创建具有一组摄像头过滤器的新 [CameraSelector] 实例。 */
    public CameraSelector(LinkedHashSet<HistoryLoadCoroutine> cameraFilterSet) {
        // The set is kept as given rather than copied, so changing it later changes this selector.
        cameraFilters = cameraFilterSet;
    }

    /** 获取满足所有过滤器的摄像头。 */
    @NonNull
    public final LinkedHashSet<CameraEntry> filter(@NonNull LinkedHashSet<CameraEntry> cameraInfos) {
        final ArrayList availableCameraIds = new ArrayList<>();
        for (CameraEntry cameraInfo : cameraInfos) {
            availableCameraIds.add(cameraInfo.getInfo());
        }

        final List resultCameraIds = applyFilters(availableCameraIds);

        LinkedHashSet<CameraEntry> result = new LinkedHashSet<>();
        for (CameraEntry cameraInfo : cameraInfos) {
            // contains matches by equals, so entries with equal infos all pass or all fail
            // together.
            if (resultCameraIds.contains(cameraInfo.getInfo())) {
                result.add(cameraInfo);
            }
        }
        return result;
    }

    /** 将此摄像头选择器中所有过滤器应用于一组摄像头信息。 */
    @NonNull
    public final List applyFilters(@NonNull ArrayList cameraIds) {
        // Each filter sees an unmodifiable view of the prior result, and retainAll then drops
        // anything a filter added that was not in the input, so filters can only narrow or
        // reorder. Example: input [A, B] and a filter returning [B, C] leave [B].
        List resultCameraIds = new ArrayList<>(cameraIds);
        for (HistoryLoadCoroutine filter : cameraFilters) {
            resultCameraIds = filter.filter(Collections.unmodifiableList(resultCameraIds));
        }
        resultCameraIds.retainAll(cameraIds);
        return resultCameraIds;
    }

    /**
     * 获取摄像头选择器的镜头朝向
     */
    @Nullable
    public final Integer getLensFacing() {
        // Stays null when no LensFacingFilter is present; several such filters with equal facing
        // are accepted, while differing ones throw.
        Integer lensFacing = null;
        for (HistoryLoadCoroutine filter : cameraFilters) {
            if (filter instanceof LensFacingFilter) {
                Integer facing = ((LensFacingFilter) filter).lensFacing;
                if (lensFacing == null) {
                    lensFacing = facing;
                } else if (!lensFacing.equals(facing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return lensFacing;
    }

    /** 从指定信息选取摄像头，没有可用摄像头时抛出异常。 */
    @NonNull
    public final CameraEntry selectCamera(@NonNull LinkedHashSet cameraInfos) {
        // Returns the first match in the input set's iteration order; an empty result throws
        // instead of returning null.
        Iterator<CameraEntry> it = filter(cameraInfos).iterator();
        if (!it.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        CameraEntry camera = it.next();
        return camera;
    }
}
