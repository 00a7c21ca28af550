package nodes;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.HashMap;
import java.util.Map;

/** Collects alignment line positions for owner; the first position recorded for a line stays. */
public abstract class LineCollector {
    public final LinesOwner owner;
    public final Map<AlignmentLine, Integer> collected = new HashMap<>();

    protected LineCollector(LinesOwner owner) {
        this.owner = owner;
    }

    /**
     * A raw map of the line positions this coordinator provides.
     */
    public abstract Map linesOf(CoordinatorNode coordinator);

    public abstract int positionOf(CoordinatorNode coordinator, AlignmentLine line);

    public static void record(LineCollector collector, AlignmentLine line, int position, CoordinatorNode coordinator) {
        // putIfAbsent keeps the first position: recording 10 and then 20 for one line leaves 10.
        collector.collected.putIfAbsent(line, position);
    }
}
