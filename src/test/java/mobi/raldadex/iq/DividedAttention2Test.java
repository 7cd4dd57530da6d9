package mobi.raldadex.iq;

import java.util.function.Supplier;

import org.junit.Test;

public class DividedAttention2Test extends StepGameTestBase {
	@Test
	public void playedFromItsTileToTheEndWithRightAndWrongAnswers() throws Exception {
		start("dividedattention2");
		Supplier<gridresponse> grid = () -> dividedattention2.mostCurrent._gr;
		Supplier<String> target = () -> String.valueOf(game._extragameinfo.ExtraNum1);
		// a trial is right when the three items of the asked colour or shape are found
		for (int k = 0; k < 3; k++)
			tapItem(grid, true, target);
		tapItem(grid, false, target);
		for (int k = 0; k < 3; k++)
			tapItem(grid, true, target);
		finish("DIVIDEDATTENTION2", 2, 66.667);
	}
}
