// Stand-in for the obfuscated name under which R8 placed the base class of the app's swipe-row
// actions (HomeSwipeCallback.actionHandler): S0 is the action for the row at an adapter position
// that was latched open to the left; the base does nothing, a subclass such as GoalDeleteHandler
// overrides it.
package kotlinx.coroutines;

public abstract class z {

    public void S0(int position) {
    }
}
