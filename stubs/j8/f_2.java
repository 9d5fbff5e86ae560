// Stand-in for Firebase Crashlytics under R8's name (getInstance() = a(), recordException = b); Crashlytics is not
// on Maven Central and is a crash-reporting service: this one records nothing.
package j8;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 a() { return INSTANCE; }

    public void b(Throwable throwable) { }
}
