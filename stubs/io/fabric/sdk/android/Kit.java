// Stand-in for the Fabric SDK's kit base class, the type Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
