package heartrate2

/**
 * States a camera measurement reports to its listener. The heart-rate screen reads RUNNING,
 * WEAK, BAD, ERROR and RESTART; the stress screen reads INIT, READY, MEASURING, NO_FINGER,
 * MOTION_DETECTED, BAD_QUALITY and INVALID. Both start from IDLE, and BIND_LIFECYCLE_FAILED is
 * reported when the camera cannot be bound.
 */
enum class MeasurementState {
    STATE_IDLE,
    STATE_INIT,
    STATE_READY,
    STATE_MEASURING,
    STATE_RUNNING,
    STATE_NO_FINGER,
    STATE_MOTION_DETECTED,
    STATE_BAD_QUALITY,
    STATE_BAD,
    STATE_WEAK,
    STATE_ERROR,
    STATE_INVALID,
    STATE_RESTART,
    STATE_BIND_LIFECYCLE_FAILED
}
