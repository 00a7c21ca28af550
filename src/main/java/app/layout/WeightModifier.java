/*
 * Parent-data node that writes its weight and fill flag into a RowColumnParentData for the parent
 * layout. It reuses the data already passed down or creates a new object.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class WeightModifier extends Modifier.Node implements ParentDataModifierNode
{
    public float weight;
    public boolean fill;

    @Override
    public final Object modifyParentData(Density density, Object parentData)
    {
        RowColumnParentData data;
        boolean isWeightData = parentData instanceof RowColumnParentData;
        if (isWeightData)
        {
            data = (RowColumnParentData) parentData;
        } else
        {
            data = null;
        }
        if (data == null)
        {
            // The defaults set on a fresh object are overwritten at once below, so a new object
            // and a reused one end with the same values.
            data = new RowColumnParentData();
            data.weight = 0.0F;
            data.fill = true;
        }
        data.weight = this.weight;
        data.fill = this.fill;
        return data;
    }
}
