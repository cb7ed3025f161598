/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root
 * @Component, and each builder module at the bottom names one child subcomponent, giving
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A component's modules add
 * bindings, and its children inherit them. The injector interfaces a component implements decide
 * which classes it can member-inject, while the entry-point interfaces let Hilt's managers fetch
 * child builders and ViewModel factories from a parent.
 */
package com.pribevel.psapp;

import com.api.common.cache.CommonCacheModule;
import com.api.common.dialog.DialogModule;
import com.api.common.imageselector.module.CommonImageSelectorModule;
import com.api.common.init.CommonInitModule;
import com.api.common.network.CommonNetworkModule;
import com.api.common.room.module.CommonRoomModule;
import com.api.common.ui.activity.CommonWebActivity_GeneratedInjector;
import com.api.common.ui.module.CommonUIModule;
import com.api.common.zjz.database.ZjzDatabaseModule;
import com.api.common.zjz.module.ZjzModule;
import com.api.common.zjz.process.ZjzProcessModule;
import com.api.common.zjz.ui.activity.MakeZjzActivity_GeneratedInjector;
import com.api.common.zjz.ui.activity.ShowZjzActivity_GeneratedInjector;
import com.api.common.zjz.ui.fragment.ZjzListFragment_GeneratedInjector;
import com.sl.app.jj.ui.viewmodel.ProductViewModel_HiltModules;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.AddTextFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.BeautyFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.CropFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.FilterListFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.MainMenuFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.PaintFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.RotateFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.editimage.fragment.StickerFragment_GeneratedInjector;
import com.xinlan.imageeditlibrary.picchooser.SelectPictureActivity_GeneratedInjector;
import com.pribevel.ps.database.PsDatabaseModule;
import com.pribevel.psapp.module.NetModule;
import com.pribevel.psapp.module.PsModule;
import com.pribevel.psapp.ui.activity.BuyVipActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.CutActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.GuanyuActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.LauncherActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.LoginActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.MainActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.RegisterActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.ShareActivity_GeneratedInjector;
import com.pribevel.psapp.ui.activity.YijianActivity_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.MeituFragment_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.ShezhiFragment_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.TupianChuliListFragment_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.ZuopinFragment_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.cut.AutoCutFragment_GeneratedInjector;
import com.pribevel.psapp.ui.fragment.cut.ManualCutFragment_GeneratedInjector;
import com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel_HiltModules;
import com.pribevel.psapp.ui.viewmodel.UserViewModel_HiltModules;
import com.obleren.imgview.module.ImgViewModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private, so the holder cannot be constructed from outside; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Innermost component, a child of FragmentC through ViewWithFragmentCBuilderModule; it has no
   * modules or injectors of its own, so everything it provides comes from FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to Hilt's ViewWithFragmentComponentBuilder
     * type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC through FragmentCBuilderModule and the parent of ViewWithFragmentC;
   * CommonUIModule, ImgViewModule and PsModule are also listed on ActivityC. A fragment is
   * member-injected by this component only if its injector interface appears in the implements
   * list.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          CommonUIModule.class,
          ImgViewModule.class,
          PsModule.class
      }
  )
  public abstract static class FragmentC implements ZjzListFragment_GeneratedInjector,
      AddTextFragment_GeneratedInjector, BeautyFragment_GeneratedInjector, CropFragment_GeneratedInjector,
      FilterListFragment_GeneratedInjector, MainMenuFragment_GeneratedInjector, PaintFragment_GeneratedInjector,
      RotateFragment_GeneratedInjector, StickerFragment_GeneratedInjector, MeituFragment_GeneratedInjector,
      ShezhiFragment_GeneratedInjector, TupianChuliListFragment_GeneratedInjector,
      ZuopinFragment_GeneratedInjector, AutoCutFragment_GeneratedInjector, ManualCutFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentCBuilderModule binds this builder, and only ActivityC installs that module, so a
    // fragment component can only be created under an activity component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC through ViewCBuilderModule; it has no modules of its own, so it resolves
   * everything from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hangs under ActivityRetainedC rather than ActivityC, so ViewModel bindings cannot use anything
   * from ActivityC. Each BindsModule here pairs with the same ViewModel's KeyModule on
   * ActivityRetainedC, and a ViewModel needs both entries to be built through
   * HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          PsAlbumViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC; the two builder modules listed first make FragmentC and ViewC
   * its children. DialogModule and the two HiltWrapper activity modules appear only here, so
   * fragments reach those bindings by inheritance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          CommonUIModule.class,
          DialogModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ImgViewModule.class,
          PsModule.class
      }
  )
  public abstract static class ActivityC implements CommonWebActivity_GeneratedInjector,
      MakeZjzActivity_GeneratedInjector, ShowZjzActivity_GeneratedInjector, EditImageActivity_GeneratedInjector,
      SelectPictureActivity_GeneratedInjector, BuyVipActivity_GeneratedInjector, CutActivity_GeneratedInjector,
      GuanyuActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, RegisterActivity_GeneratedInjector, ShareActivity_GeneratedInjector,
      YijianActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound in ActivityCBuilderModule on ActivityRetainedC; ActivityComponentManager reaches it
    // through the builder entry point that ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          PsAlbumViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule on SingletonC and fetched through the builder entry
    // point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC through ServiceCBuilderModule; as written it lists no injector
   * interfaces or modules, so no service class is member-injected here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder for the entry point that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A Hilt implementation of the SingletonComponent.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CommonCacheModule.class,
          CommonImageSelectorModule.class,
          CommonInitModule.class,
          CommonNetworkModule.class,
          CommonRoomModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetModule.class,
          PsDatabaseModule.class,
          ZjzDatabaseModule.class,
          ZjzModule.class,
          ZjzProcessModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings and
   * neither sees the other's bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which is why ViewModelC sits beside ActivityC instead of under
   * it.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so every ActivityC inherits that component's retained-scoped
   * bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, which links the root to the retained layer.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC next to ActivityRetainedCBuilderModule, which makes ServiceC a sibling
   * of ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
