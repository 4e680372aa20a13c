package android.support.v4.b;

/** Stand-in for the support library's Fragment: the framework's own fragment does the work. */
public class r extends android.app.Fragment {
}
