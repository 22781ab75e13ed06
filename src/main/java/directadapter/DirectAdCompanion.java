package directadapter;

/** WeldeRoDirectAdapter's companion: the shared adapter instance lives in the adapter's statics. */
public final class DirectAdCompanion {
}
