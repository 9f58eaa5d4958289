package userprofile;

/**
 * Possible genders of a user
 */
@Deprecated
public enum Gender2 {
    /**
     * Male condition
     */
    male,
    /**
     * Female condition
     */
    female,
    /**
     * Other condition
     */
    other
}
