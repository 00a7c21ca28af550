package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/**
 * Writes weight and fill into the row or column parent data, reusing an existing instance when
 * present.
 */
public final class WeightModifier extends Modifier.Node implements ParentDataModifierNode
{
    public float weight;
    public boolean fill;

    @Override
    public final Object modifyParentData(Density density, Object parentData)
    {
        RowColumnParentData thisObject;
        boolean isWeightData = parentData instanceof RowColumnParentData;
        if (isWeightData)
        {
            thisObject = (RowColumnParentData) parentData;
        } else
        {
            thisObject = null;
        }
        // A new parent data starts at weight 0 and fill true, and both are overwritten at once.
        if (thisObject == null)
        {
            thisObject = new RowColumnParentData();
            thisObject.weight = 0.0F;
            thisObject.fill = true;
        }
        thisObject.weight = this.weight;
        thisObject.fill = this.fill;
        return thisObject;
    }
}
