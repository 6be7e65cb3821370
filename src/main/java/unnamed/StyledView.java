/*
 * Contract for a view that takes its whole appearance from one non-null ViewStyle passed to
 * setStyle.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A view whose look is set from a {@link ViewStyle}.
 */
public interface StyledView {
	void setStyle(@NonNull ViewStyle style);
}
