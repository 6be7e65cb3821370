/*
 * Builds the ordered list of tutorial steps. Each step pairs a localized title with a text from
 * the current user config's tutorial texts and the view in the tutorial layout that the step
 * points at. The order of the add calls is the order in which the steps appear. Each call returns
 * a new list, and nothing is cached between calls.
 */
package app.startup

import android.content.Context
import android.util.Log
import com.velvera.zoopark.R
import com.velvera.zoopark.databinding.ActivityTutorialBinding
import com.velvera.zoopark.model.GameIntro
import com.velvera.zoopark.model.UserConfig

class TutorialTextBuilder {
    fun buildGameIntros(
        context: Context,
        binding: ActivityTutorialBinding
    ): ArrayList<GameIntro> {
        val gameIntrosLocal = ArrayList<GameIntro>()
        // A null config or null tutorial texts still allow the first three steps, which then carry
        // a null text.
        val userConfig: UserConfig? = UserSession.getUserConfig()
        val tutorialData = userConfig?.textsForTutorial

        // Logs the manager-related texts for inspection; neither value is used in the list.
        Log.e("ManagerData", ("" + tutorialData?.buyManagerText + " asd" + tutorialData?.prizeForManager))

        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.welcome_to_zoo_park),
                tutorialData?.first_animal,
                binding.imgFirstAnimal
            )
        )

        // Both congratulation steps share the same title with "!" appended and differ only in text
        // and target view.
        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.congratulations) + "!",
                tutorialData?.congrats_1,
                binding.imgCongrats
            )
        )

        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.congratulations) + "!",
                tutorialData?.congrats_2,
                binding.imgCongratsTwo
            )
        )

        // From here on, the tutorial texts are required. If they are null, the !! throws a
        // NullPointerException and no list is returned; after this point, tutorialData is
        // smart-cast to non-null for the remaining steps.
        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.visitors_),
                tutorialData!!.visitors,
                binding.layoutToolbar.llPoint
            )
        )

        // ## Credit
        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.credit),
                tutorialData.coinText,
                binding.layoutToolbar.txtCredit
            )
        )

        // ## Coins
        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.coins),
                tutorialData.animalCoins,
                binding.layoutToolbar.llCoin
            )
        )

        // Steps seven to nine point at views in the main layout, while steps four to six point at
        // views inside the included toolbar.
        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.clean) + "!",
                tutorialData.clean,
                binding.imgClean
            )
        )

        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.manager),
                tutorialData.manager,
                binding.llManager
            )
        )

        gameIntrosLocal.add(
            GameIntro(
                context.getString(R.string.unlock),
                tutorialData.unlock,
                binding.imgUnlock
            )
        )

        // The list holds nine steps: first animal, two congratulations, visitors, credit, coins,
        // clean, manager and unlock.
        return gameIntrosLocal
    }
}
