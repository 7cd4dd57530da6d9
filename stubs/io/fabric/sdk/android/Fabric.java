// Plain stand-in for the crash-report framework that crashlytics.java starts by name: it holds the
// kits it was built with and sends nothing.
package io.fabric.sdk.android;

public class Fabric {
	public static Fabric current;
	public final Kit[] kits;

	Fabric(Kit[] kits) {
		this.kits = kits;
	}

	public static Fabric with(Fabric fabric) {
		current = fabric;
		return fabric;
	}

	public static class Builder {
		Kit[] kits = new Kit[0];

		public Builder(android.content.Context context) {
		}

		public Builder kits(Kit... kits) {
			this.kits = kits;
			return this;
		}

		public Fabric build() {
			return new Fabric(kits);
		}
	}
}
