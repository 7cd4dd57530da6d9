// Stand-in for the B4A runtime class B4AClass, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

/** Holder of the base class of the app's class modules. */
public class B4AClass {
    /** Base of a class module: its BA raises the events of the instance. */
    public static class ImplB4AClass {
        public BA ba;

        public BA getActivityBA() {
            return ba.getActivityBA();
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
