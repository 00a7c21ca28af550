package app.layout;

import y0.l0_2;

/**
 * Writes weight and fill into the row or column parent data, reusing an existing instance when
 * present.
 */
public final class WeightModifier extends Z.n_2 implements l0_2
{
    public float weight;
    public boolean fill;

    @Override
    public final Object a0(Object parentData)
    {
        B.N_2 thisObject;
        boolean isWeightData = parentData instanceof B.N_2;
        if (isWeightData)
        {
            thisObject = (B.N_2) parentData;
        } else
        {
            thisObject = null;
        }
        // A new parent data starts at weight 0 and fill true, and both are overwritten at once.
        if (thisObject == null)
        {
            thisObject = new B.N_2();
            thisObject.a = 0.0F;
            thisObject.b = true;
        }
        thisObject.a = this.weight;
        thisObject.b = this.fill;
        return thisObject;
    }
}
