// Stand-in for a renamed string helper of the Kotlin code: where a literal was hidden it decodes nothing and hands its input back.
package kK2K22k;

public final class KkkK2KK_2 {
    private KkkK2KK_2() {
    }

    public static String KkkK22k(String data, String key) {
        return data;
    }
}
