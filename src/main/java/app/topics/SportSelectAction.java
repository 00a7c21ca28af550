package app.topics;

import basics.UnitValue;
import functions.NoArgFunction;
import functions.OneArgFunction;
import support.FunctionBase;

/**
 * Invokes the callback with the captured sport; both variants behave the same.
 */
public final class SportSelectAction extends FunctionBase implements NoArgFunction {
    public final int variant;
    public final OneArgFunction onSelect;
    public final SportType sport;

    public SportSelectAction(OneArgFunction onSelect, SportType sportType, int variant) {
        super(0);
        this.variant = variant;
        this.onSelect = onSelect;
        this.sport = sportType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.sport);
                return UnitValue.INSTANCE;
            default:
                this.onSelect.invoke(this.sport);
                return UnitValue.INSTANCE;
        }
    }
}
