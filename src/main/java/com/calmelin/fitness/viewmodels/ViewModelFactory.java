/*
 * Builds the app's view models for ViewModelProvider and gives each one the repository and data
 * source it needs. create tests the requested class against each known view model in a fixed order
 * and returns a new instance from the first branch that matches. View models with no constructor
 * arguments are built directly. The others get a repository from getInstance or, for
 * ConceptViewModel and CastVideoHistoryViewModel, a newly constructed one. A class that matches no
 * branch ends in an IllegalArgumentException.
 */
package com.calmelin.fitness.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calmelin.fitness.datasource.ConceptDataSource;
import com.calmelin.fitness.datasource.FavoritesDataSource;
import com.calmelin.fitness.datasource.InstructorDataSource;
import com.calmelin.fitness.datasource.InteractiveDataSource;
import com.calmelin.fitness.datasource.InterestDataSource;
import com.calmelin.fitness.datasource.LiveDataSource;
import com.calmelin.fitness.datasource.LoginDataSource;
import com.calmelin.fitness.datasource.ProgramDataSource;
import com.calmelin.fitness.datasource.VideoDetailDataSource;
import com.calmelin.fitness.datasource.VideoDurationDataSource;
import com.calmelin.fitness.repositories.CastVideoDurationRepository;
import com.calmelin.fitness.repositories.ConceptRepository;
import com.calmelin.fitness.repositories.FavoritesRepository;
import com.calmelin.fitness.repositories.InstructorRepository;
import com.calmelin.fitness.repositories.InteractiveRepository;
import com.calmelin.fitness.repositories.InterestRepository;
import com.calmelin.fitness.repositories.LiveRepository;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.repositories.ProgramRepository;
import com.calmelin.fitness.repositories.VideoDetailRepository;
import com.calmelin.fitness.repositories.VideoDurationRepository;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds because each branch returns an instance of the class it just
     * tested, and that test passes only when modelClass is that class or one of its supertypes.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom checks whether modelClass is the branch's class or a supertype of it,
        // so branch order decides the result. For example, a request for ViewModel.class itself
        // matches this first branch and returns a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(LoginRepository.getInstance(new LoginDataSource()));
        } else if (modelClass.isAssignableFrom(LiveViewModel.class)) {
            // Each branch that needs a repository builds a new data source on every call before
            // passing it to the repository's factory method.
            return (T) new LiveViewModel(LiveRepository.getInstance(new LiveDataSource()));
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            // This branch and the other no-argument branches create view models that receive
            // nothing from this factory.
            return (T) new SearchViewModel();
        } else if (modelClass.isAssignableFrom(LiveViewModel.class)) {
            return (T) new LiveViewModel(LiveRepository.getInstance(new LiveDataSource()));
        } else if (modelClass.isAssignableFrom(InteractiveViewModel.class)) {
            return (T) new InteractiveViewModel(InteractiveRepository.getInstance(new InteractiveDataSource()));
        } else if (modelClass.isAssignableFrom(ProgramViewModel.class)) {
            return (T) new ProgramViewModel(ProgramRepository.getInstance(new ProgramDataSource()));
        } else if (modelClass.isAssignableFrom(ConceptViewModel.class)) {
            // A new ConceptRepository is built on every call here instead of coming from
            // getInstance, so each ConceptViewModel gets its own repository.
            return (T) new ConceptViewModel(new ConceptRepository(new ConceptDataSource()));
        } else if (modelClass.isAssignableFrom(InterestViewModel.class)) {
            return (T) new InterestViewModel(InterestRepository.getInstance(new InterestDataSource()));
        } else if (modelClass.isAssignableFrom(InstructorViewModel.class)) {
            return (T) new InstructorViewModel(InstructorRepository.getInstance(new InstructorDataSource()));
        } else if (modelClass.isAssignableFrom(VideoDurationViewModel.class)) {
            return (T) new VideoDurationViewModel(VideoDurationRepository.getInstance(new VideoDurationDataSource()));
        } else if (modelClass.isAssignableFrom(VideoDetailViewModel.class)) {
            return (T) new VideoDetailViewModel(VideoDetailRepository.getInstance(new VideoDetailDataSource()));
        } else if (modelClass.isAssignableFrom(FavoritesViewModel.class)) {
            return (T) new FavoritesViewModel(FavoritesRepository.getInstance(new FavoritesDataSource()));
        } else if (modelClass.isAssignableFrom(EditProfileViewModel.class)) {
            return (T) new EditProfileViewModel();
        } else if (modelClass.isAssignableFrom(BrowseViewModel.class)) {
            return (T) new BrowseViewModel();
        } else if (modelClass.isAssignableFrom(BrowseConceptsViewModel.class)) {
            return (T) new BrowseConceptsViewModel();
        }  else if (modelClass.isAssignableFrom(AchievementViewModel.class)) {
            return (T) new AchievementViewModel();
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel();
        } else if (modelClass.isAssignableFrom(GenericViewModel.class)) {
            return (T) new GenericViewModel();
        } else if (modelClass.isAssignableFrom(DownloadedClassesViewModel.class)) {
            return (T) new DownloadedClassesViewModel();
        } else if (modelClass.isAssignableFrom(AccountSettingsViewModel.class)) {
            return (T) new AccountSettingsViewModel();
        } else if (modelClass.isAssignableFrom(MembershipViewModel.class)) {
            return (T) new MembershipViewModel();
        } else if (modelClass.isAssignableFrom(LikeAndReadyForAnotherViewModel.class)) {
            // Makes the same getInstance call as the VideoDetailViewModel branch, each time with a
            // new VideoDetailDataSource.
            return (T) new LikeAndReadyForAnotherViewModel(VideoDetailRepository.getInstance(new VideoDetailDataSource()));
        } else if (modelClass.isAssignableFrom(CastVideoHistoryViewModel.class)) {
            // Builds a new CastVideoDurationRepository around the same data source type that
            // VideoDurationViewModel uses.
            return (T) new CastVideoHistoryViewModel(new CastVideoDurationRepository(new VideoDurationDataSource()));
        } else if (modelClass.isAssignableFrom(MoreMenuViewModel.class)) {
            return (T) new MoreMenuViewModel();
        } else if (modelClass.isAssignableFrom(FirstRunFlowViewModel.class)) {
            return (T) new FirstRunFlowViewModel();
        } else if (modelClass.isAssignableFrom(DisplayNameViewModel.class)) {
            return (T) new DisplayNameViewModel();
        } else if (modelClass.isAssignableFrom(BrowseProgramViewModel.class)) {
            return (T) new BrowseProgramViewModel();
        } else if (modelClass.isAssignableFrom(BrowseChallengeViewModel.class)) {
            return (T) new BrowseChallengeViewModel();
        } else if (modelClass.isAssignableFrom(BrowseInterestViewModel.class)) {
            return (T) new BrowseInterestViewModel();
        } else if (modelClass.isAssignableFrom(CommunityViewModel.class)) {
            return (T) new CommunityViewModel();
        } else if (modelClass.isAssignableFrom(CommunityFeedViewModel.class)) {
            return (T) new CommunityFeedViewModel();
        } else if (modelClass.isAssignableFrom(DisplayNameViewModel.class)) {
            return (T) new DisplayNameViewModel();
        } else {
            // Reached only when no branch matches; ViewModelProvider passes the exception on to
            // whoever called get.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
