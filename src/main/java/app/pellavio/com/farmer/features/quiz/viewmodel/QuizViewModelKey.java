package app.pellavio.com.farmer.features.quiz.viewmodel;

/**
 * Key of QuizViewModel in the set of Hilt view-model keys (app.injection.fragment.FragmentComponent).
 */
public final class QuizViewModelKey {
    private QuizViewModelKey() {
    }

    public static String getKey() {
        return "app.pellavio.com.farmer.features.quiz.viewmodel.QuizViewModel";
    }
}
