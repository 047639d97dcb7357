// Stand-in for Minecraft 1.16's BlockEntityProvider (intermediary class_2343).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_2343 {
	@Nullable
	class_2586 method_10123(class_1922 world);
}
