package userprofile;

/**
 * Possible relationship statuses of a user
 */
@Deprecated
public enum RelationshipStatus {
    /**
     * The user's status is single
     */
    single,
    /**
     * The user's status is in a relationship
     */
    relationship,
    /**
     * The user's status is married
     */
    married,
    /**
     * The user's status is divorced
     */
    divorced,
    /**
     * The user's status is engaged
     */
    engaged
}
