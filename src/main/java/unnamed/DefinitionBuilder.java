/*
 * Fluent builder for a Definition. Every modifier method returns a DefinitionBuilder so calls can
 * chain, and the modifiers cover size, fill, wrap, shape, border, background, padding, clipping,
 * children, alignment, offset and weight. build then yields the finished Definition.
 */
package unnamed;

import java.util.List;

public interface DefinitionBuilder {
    DefinitionBuilder size(SizeSpec spec);

    DefinitionBuilder fillMaxWidth();

    DefinitionBuilder shape(ShapeSpec spec);

    DefinitionBuilder fillMaxHeight();

    DefinitionBuilder border(BorderSpec spec);

    DefinitionBuilder fillMaxSize();

    DefinitionBuilder background(BackgroundSpec spec);

    DefinitionBuilder padding(PaddingSpec spec);

    DefinitionBuilder clipToBounds();

    DefinitionBuilder children(List list);

    DefinitionBuilder alignment(int alignment);

    DefinitionBuilder offset(OffsetSpec spec);

    DefinitionBuilder wrapContentWidth();

    DefinitionBuilder wrapContentHeight();

    DefinitionBuilder wrapContentSize();

    DefinitionBuilder weight(WeightSpec spec);

    Definition build();
}
