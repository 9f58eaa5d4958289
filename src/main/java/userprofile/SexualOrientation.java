package userprofile;

/**
 * Possible sexual orientations of a user
 */
@Deprecated
public enum SexualOrientation {
    /**
     * The user is straight
     */
    straight,
    /**
     * The user is bisexual
     */
    bisexual,
    /**
     * The user is gay
     */
    gay,
    /**
     * The orientation is unknown
     */
    unknown
}
