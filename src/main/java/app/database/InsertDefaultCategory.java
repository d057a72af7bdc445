package app.database;

import app.database2.DatabaseHolder;
import app.model.Category;

import com.facebook.appevents.g_2;

import d2.j_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import l.d_2;
import z1.x_2;

/**
 * Updates one category row by binding iconPath, the category id, name and a fixed default icon
 * path to updateCategoryIconQuery.
 */
public final class InsertDefaultCategory extends SuspendLambda implements Function2 {
    public final String name;
    public final String iconPath;

    public final NoteViewModel repository;
    public final Category category;

    public InsertDefaultCategory(NoteViewModel viewModel, Category categoryEntity, String name, String iconPath, Continuation continuation) {
        super(2, continuation);
        repository = viewModel;
        category = categoryEntity;
        this.name = name;
        this.iconPath = iconPath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertDefaultCategory(repository, category, name, iconPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertDefaultCategory) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g_2.B(obj);
        DatabaseHolder noteDao = repository.noteDao;
        int categoryId = category.id;
        x_2 db = (x_2) noteDao.database;
        db.b();
        d_2 updateCategoryIconQuery = (d_2) noteDao.updateCategoryIconQuery;
        j_2 statement = updateCategoryIconQuery.c();
        String iconsPath = iconPath;

        // A null string is bound through n(index) rather than c(index, value). The same applies to
        // name below.
        if (iconsPath == null) {
            statement.n(1);
        } else {
            statement.c(1, iconsPath);
        }
        // Indexes are 1-based and must follow the statement's placeholder order: 1 icon, 2 id, 3
        // name, 4 default path.
        statement.f(2, categoryId);
        String name = this.name;
        if (name == null) {
            statement.n(3);
        } else {
            statement.c(3, name);
        }
        String defaultIconPath = "file:///android_asset/default/cate/Default.png";
        statement.c(4, defaultIconPath);
        db.c();
        try {
            statement.D();
            db.n();
        } finally {
            db.j();
            // The statement taken from c() is handed back here, even when D() throws.
            updateCategoryIconQuery.p(statement);
        }
        return Unit.INSTANCE;
    }
}
