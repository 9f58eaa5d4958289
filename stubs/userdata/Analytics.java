// Stand-in for the Offer Wall SDK's user education values (an ad service, not rebuilt).
package userdata;

public enum Analytics {
    other, none, high_school, in_college, some_college, associates, bachelors, masters, doctorate
}
